// Renamed package of androidx.navigation.NavArgs as the navigation argument classes use it.
package j6;

public interface NavArgs extends androidx.navigation.NavArgs {
}
