/*
 * Two static checks on a home state. Each returns true when the state is an OpenAction or a
 * HomeIdleState, testing the types in opposite order. They return false otherwise, including for
 * null, since instanceof is false on null.
 */
package app.home.model;

public abstract class SectionActionsKt {
    public static final boolean isOpenOrRefresh(HomeState homeState) {
        if (homeState instanceof OpenAction) {
            return true;
        }
        if (homeState instanceof HomeIdleState) {
            return true;
        }
        return false;
    }

    public static final boolean isRefreshOrOpen(HomeState homeState) {
        if (homeState instanceof HomeIdleState) {
            return true;
        }
        if (homeState instanceof OpenAction) {
            return true;
        }
        return false;
    }
}
