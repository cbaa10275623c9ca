/*
 * Checks by reflection that each static int field in R's nested classes has top byte 0x7f, that a
 * class's ids share their upper 16 bits, that no two classes share those bits, and that no id
 * repeats.
 */
package com.calrodor.dimeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> group : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field field : group.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
          continue;
        }
        String name = group.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        assertEquals(name + " is not an app id", 0x7f, id >>> 24);
        if (type == null) {
          // The first int field sets the class's type, e.g. 0x7f0b0003 gives 0x7f0b.
          type = id >>> 16;
          assertTrue(name + " has the type of another class", types.add(type));
        }
        assertEquals(name + " differs in type from its class", (int) type, id >>> 16);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
