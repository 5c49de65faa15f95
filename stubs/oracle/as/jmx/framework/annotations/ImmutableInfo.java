/* Stand-in for Oracle's JMX framework (oracle.as.jmx.framework), written from its callers in this library. */
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.management.DescriptorKey;

@Retention(RetentionPolicy.RUNTIME)
public @interface ImmutableInfo {
    @DescriptorKey("immutableInfo")
    String value();
}
