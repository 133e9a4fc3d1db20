// Part of the Firestore stand-in (not served): turns written values into stored ones (maps, lists, Long, Double,
// Timestamp) and stored maps back into the caller's classes by reflection, honouring @PropertyName.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mapper {
    private Mapper() {}

    // ---- writing ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> encodeDocument(Object data) {
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object, but it was " + data);
        return (Map<String, Object>) encoded;
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference) return value;
        // The sentinel becomes this device's clock time as soon as the value is encoded, whereas
        // in Firestore the server fills in the time when it commits the write.
        if (value == FieldValue.SERVER_TIMESTAMP) return Timestamp.now();
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Number) value).doubleValue();
        // A Character is stored here as a one-letter string, whereas Firestore's mapper rejects a
        // Character and asks for a String instead.
        if (value instanceof Character || value instanceof CharSequence) return value.toString();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            // Each key is turned into a string through String.valueOf, so a key of 1 is stored as
            // "1", whereas Firestore's mapper rejects maps whose keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), encode(e.getValue()));
            return map;
        }
        if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (Collection<?>) value) list.add(encode(o));
            return list;
        }
        // An object array is stored here as a list, whereas Firestore's mapper refuses arrays and
        // asks for lists.
        if (value instanceof Object[]) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (Object[]) value) list.add(encode(o));
            return list;
        }
        return encodeObject(value);
    }

    /** A custom object: its getters and public fields, each under its @PropertyName or its bean name. */
    private static Map<String, Object> encodeObject(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                String key = nameOf(f.getAnnotation(PropertyName.class), f.getName());
                if (!map.containsKey(key)) map.put(key, encode(get(f, value)));
            }
            for (Method method : c.getDeclaredMethods()) {
                String bean = getterName(method);
                if (bean == null) continue;
                String key = nameOf(method.getAnnotation(PropertyName.class), bean);
                if (!map.containsKey(key)) {
                    try {
                        map.put(key, encode(method.invoke(value)));
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Could not serialize object: " + e, e);
                    }
                }
            }
        }
        return map;
    }

    private static String getterName(Method m) {
        int mod = m.getModifiers();
        if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || m.isBridge() || m.isSynthetic()
                || m.getParameterCount() != 0 || m.getReturnType() == void.class) return null;
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3 && !n.equals("getClass")) return decapitalize(n.substring(3));
        if (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) return decapitalize(n.substring(2));
        return null;
    }

    // ---- the store ----

    static Object copy(Object value) {
        if (value instanceof Map) return copyMap(castMap(value));
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(copy(o));
            return list;
        }
        return value;
    }

    static HashMap<String, Object> copyMap(Map<String, Object> map) {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    /** Merge: nested maps are merged field by field, every other value replaces the old one. */
    static void deepMerge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                deepMerge(castMap(old), castMap(e.getValue()));
            } else {
                target.put(e.getKey(), copy(e.getValue()));
            }
        }
    }

    /** The value at a field path such as "a" or "a.b". */
    static Object field(Map<String, Object> data, String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    // ---- reading into classes ----

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return (T) convert(data, type);
    }

    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        if (type instanceof WildcardType) return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return copy(value);
        if (type instanceof GenericArrayType) throw fail(value, type);
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (raw == Object.class) return copy(value);
        if (raw == String.class) {
            if (value instanceof String) return value;
            throw fail(value, type);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (value instanceof Boolean) return value;
            throw fail(value, type);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == Long.class || raw == long.class) return n.longValue();
            // intValue wraps values outside the 32-bit range, so 4294967297 becomes 1, whereas
            // Firestore's mapper throws for a number out of that range.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Number.class) return n;
        }
        if (value instanceof Timestamp) {
            if (raw == Timestamp.class) return value;
            if (raw == Date.class) return ((Timestamp) value).toDate();
        }
        if (raw.isEnum() && value instanceof String) {
            for (Object constant : raw.getEnumConstants()) if (((Enum<?>) constant).name().equals(value)) return constant;
            throw fail(value, type);
        }
        if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
            Type element = args.length == 1 ? args[0] : Object.class;
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(convert(o, element));
            return list;
        }
        if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Type element = args.length == 2 ? args[1] : Object.class;
            Map<String, Object> map = raw.isAssignableFrom(HashMap.class) ? new HashMap<>() : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : castMap(value).entrySet()) map.put(e.getKey(), convert(e.getValue(), element));
            return map;
        }
        if (value instanceof Map && !raw.isPrimitive() && !raw.isInterface() && !raw.getName().startsWith("java.")) {
            return toBean(castMap(value), raw);
        }
        throw fail(value, type);
    }

    /**
     * A custom class: made with its no-argument constructor, then each key is set through the setter whose
     * @PropertyName (or bean name) is the key, else through the field named so (by its own @PropertyName, that of its
     * getter, or its name). Keys the class does not have are left out.
     */
    private static Object toBean(Map<String, Object> data, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        Map<String, Field> fields = new HashMap<>();
        Map<String, Method> setters = new HashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                String key = nameOf(f.getAnnotation(PropertyName.class), null);
                if (key == null) key = nameOf(getterAnnotation(c, f.getName()), f.getName());
                if (!fields.containsKey(key)) fields.put(key, f);
            }
            for (Method method : c.getDeclaredMethods()) {
                String n = method.getName();
                if (!n.startsWith("set") || n.length() == 3 || method.getParameterCount() != 1 || method.isBridge()
                        || Modifier.isStatic(method.getModifiers()) || !Modifier.isPublic(method.getModifiers())) continue;
                String key = nameOf(method.getAnnotation(PropertyName.class), decapitalize(n.substring(3)));
                if (!setters.containsKey(key)) setters.put(key, method);
            }
        }
        // A key with neither a setter nor a field is skipped without any message here, whereas
        // Firestore's mapper logs a warning for it.
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Method setter = setters.get(e.getKey());
            Field field = fields.get(e.getKey());
            try {
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(bean, v);
                } else if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) {
                        // setAccessible lets this stub fill private fields too, whereas
                        // Firestore's mapper sets only public fields or public setters.
                        field.setAccessible(true);
                        field.set(bean, v);
                    }
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not deserialize object. Failed to set " + e.getKey() + " on " + type.getName(), ex);
            }
        }
        return bean;
    }

    private static PropertyName getterAnnotation(Class<?> c, String fieldName) {
        String cap = fieldName.isEmpty() ? fieldName : Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (String name : new String[] {"get" + cap, "is" + cap, fieldName}) {
            try {
                PropertyName p = c.getDeclaredMethod(name).getAnnotation(PropertyName.class);
                if (p != null) return p;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    private static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static String nameOf(PropertyName annotation, String fallback) {
        return annotation != null ? annotation.value() : fallback;
    }

    private static String decapitalize(String s) {
        if (s.length() > 1 && Character.isUpperCase(s.charAt(1)) && Character.isUpperCase(s.charAt(0))) return s;
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static RuntimeException fail(Object value, Type type) {
        return new RuntimeException("Could not deserialize object. Failed to convert a value of type "
                + value.getClass().getName() + " to " + type.getTypeName());
    }
}
