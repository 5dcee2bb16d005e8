// Stand-in for the router SDK: what a handler may answer to the link it handles.
package com.didi.drouter.router;

public class Result {
}
