/* Stand-in for the Kuaishou ads SDK, which is not served: the marker its JSON code generator reads
   on a record class (here nothing generates code from it). */
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
