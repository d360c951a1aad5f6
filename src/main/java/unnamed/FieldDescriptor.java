/*
 * Describes a field by its name plus annotations keyed by annotation type. of gives a name with an
 * empty property map. Builder collects annotations lazily and copies them into an unmodifiable map
 * on build. equals and hashCode both use the name and the properties, so descriptors with the same
 * name and the same annotations compare equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Describes a field name and its properties. */
public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    public FieldDescriptor(
            String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Returns field name. */
    public String getName() {
        return name;
    }

    /** Returns field property. */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getProperty(Class<T> propertyType) {
        // The cast holds when each value is stored under its own annotationType, as Builder does.
        // Returns null when no annotation of that type was added.
        return (T) properties.get(propertyType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so equal descriptors always hash
        // alike.
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }

    /** Builder for {@link FieldDescriptor}. */
    public static final class Builder {
        public final String name;
        /**
         * Stays null until the first addAnnotation, so build can return an empty map without ever
         * allocating a HashMap.
         */
        public Map<Class<?>, Object> annotations = null;

        public Builder(String fieldName) {
            name = fieldName;
        }

        /** Add an annotation for the described field. */
        public <T extends Annotation> Builder addAnnotation(T annotation) {
            if (annotations == null) {
                annotations = new HashMap<>();
            }
            // The key is the annotation type, so a second annotation of the same type replaces the
            // first.
            annotations.put(annotation.annotationType(), annotation);

            return this;
        }

        public FieldDescriptor build() {
            // The map is copied before it is wrapped, so later addAnnotation calls on this builder
            // leave descriptors that were already built unchanged.
            return new FieldDescriptor(
                    name,
                    annotations == null
                            ? Collections.<Class<?>, Object>emptyMap()
                            : Collections.unmodifiableMap(new HashMap<>(annotations)));
        }
    }
}
