// Stand-in for the ThinkAndroid framework's @TAInjectView: a field that TAActivity fills with the
// content view's view of the given id.
package com.ta.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TAInjectView {
    int id();
}
