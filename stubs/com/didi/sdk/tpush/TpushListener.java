// Stand-in for the push SDK's tpush listener; the project only passes it as a type.
package com.didi.sdk.tpush;

public interface TpushListener {
}
