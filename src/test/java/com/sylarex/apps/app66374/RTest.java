/*
 * Walks every nested class of R by reflection and checks how the bytes of each resource id are
 * laid out.
 */
package com.sylarex.apps.app66374;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppOwnedOneTypeBytePerClassAndUnique() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ownBytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // For example, 0x7f040001 >>> 24 gives 0x7f.
        assertEquals(field.toString(), 0x7f, id >>> 24);
        // Bits 16 to 23 form the type byte, which must be shared by all fields of one class.
        ownBytes.add((id >> 16) & 0xff);
        assertTrue(field.toString(), ids.add(id));
      }
      assertEquals(type.toString(), 1, ownBytes.size());
      // Set.add returns false on a repeat, so no two classes may share a type byte.
      assertTrue(type.toString(), typeBytes.add(ownBytes.iterator().next()));
    }
    assertEquals(7, typeBytes.size());
  }
}
