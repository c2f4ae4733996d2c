/* Stand-in for the TopOn (AnyThink) ad SDK's ad info (TopOn is not served here): carries nothing. */
package com.anythink.core.api;

public class ATAdInfo {
}
