package com.valbetra;

import java.lang.reflect.Field;

/**
 * Gives an object the encoded key that the datastore would have assigned when loading it.
 */
public final class TestKeys {

    private TestKeys() {
    }

    public static <T> T withKey(T object, String encodedKey) {
        try {
            Field field = object.getClass().getDeclaredField("encodedKey");
            field.setAccessible(true);
            field.set(object, encodedKey);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
