/*
 * Bridge: kotlin.coroutines.jvm.internal.DebugMetadata (the coroutine's source file, lines and
 * method, for debuggers) under the short name that the decompiled files annotate with.
 */
package h.k.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
