/*
 * Reads every public int constant of each nested class of R by reflection and checks that each has
 * top byte 0x7f, that bits 16–23 match within a nested class but differ between them, and that no
 * value repeats.
 */
package com.rensator.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest
{
    @Test
    public void idsAreAppOwnedTypedAndUnique() throws Exception
    {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses())
        {
            Integer typeByte = null;
            for (Field field : type.getFields())
            {
                // A null receiver only works for static fields.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For example, 0x7f0a0003 gives a kind of 0x0a.
                int kind = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the kind for its class, and add fails if another class
                // already took it.
                if (typeByte == null)
                {
                    typeByte = kind;
                    assertTrue(name, types.add(kind));
                }
                assertEquals(name, typeByte.intValue(), kind);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
