/*
 * Tells Gson to skip excludedClass and every subclass of it, and every field whose declared type
 * is exactly excludedFieldType.
 */
package com.braranor.ye.zhen.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

// Custom class excluder for gson
public class TypeExclusionStrategy implements ExclusionStrategy {

    private final Class<?> excludedClass;
    private final Class<?> excludedFieldType;

    public TypeExclusionStrategy(Class<?> excludedClass, Class<?> excludedFieldType) {
        this.excludedClass = excludedClass;
        this.excludedFieldType = excludedFieldType;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        if (clazz == null) {
            return false;
        }
        if (clazz.equals(excludedClass)) {
            return true;
        } else {
            // Walks up the superclass chain and stops when getSuperclass returns null above
            // Object.
            return shouldSkipClass(clazz.getSuperclass());
        }
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        Class<?> fieldType = field.getDeclaredClass();
        // The match is exact, so fields declared as a subclass or an interface of
        // excludedFieldType are still serialized.
        return fieldType.equals(excludedFieldType);
    }
}
