// Stand-in for the push SDK's raw binary message; the project only passes it as a type.
package com.didi.sdk.protobuf;

public class BinaryMsg {
}
