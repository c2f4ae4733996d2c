/* Stand-in for the TopOn (AnyThink) ad SDK's load error (TopOn is not served here): carries nothing. */
package com.anythink.core.api;

public class AdError {
}
