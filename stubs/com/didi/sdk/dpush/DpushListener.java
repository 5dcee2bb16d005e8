// Stand-in for the push SDK's dpush listener; the project only passes it as a type.
package com.didi.sdk.dpush;

public interface DpushListener {
}
