// Stand-in for the Pangle SDK's JProtect marker annotation (the SDK is not served).
package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
