package app.settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base reporter that goes through a Method looked up by reflection, so report does nothing while
 * that lookup is null.
 */
public class SuppressedReporter {

    // attaches the suppressed throwable by reflection, and only when the method could be resolved
    public void report(final Throwable throwable, final Throwable suppressed) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameter(throwable, StringDecoder.decode("280E211C0A"));
        NullChecks.checkParameter(suppressed, StringDecoder.decode("2E17370A1F181A5E5C"));
        // Read once into a local so the null check and the invoke use the same Method.
        final Method addSuppressed = ReflectiveMethods.addSuppressed;
        if(addSuppressed != null) {
            addSuppressed.invoke(throwable, suppressed);
        }
    }

}
