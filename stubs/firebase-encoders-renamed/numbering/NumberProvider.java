// Stand-in for Firebase encoders' ProtoEnum under the invented package numbering (not served): an enum whose
// constants are written by their own number, not their ordinal.
package numbering;

public interface NumberProvider {
    int getNumber();
}
