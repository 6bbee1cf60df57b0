// Stand-in for Firebase encoders' com.google.firebase.encoders.proto.ProtoEnum (not served): an enum whose
// constants are written by their own number, not their ordinal.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
