package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Makes the given member accessible through {@link AccessibleObject#setAccessible(boolean)}.
 */
public final class AccessibleSetter extends MemberAccessor {

    @Override
    public void makeAccessible(AccessibleObject object) {
        // Can throw at run time if access is denied.
        object.setAccessible(true);
    }
}
