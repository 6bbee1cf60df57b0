// Renamed name of androidx.navigation.NavArgs (the comments screen's CommentsArgs implements it).
package j6;

public interface f_2 extends androidx.navigation.NavArgs {
}
