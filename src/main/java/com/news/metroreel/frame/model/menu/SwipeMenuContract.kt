/*
 * Adds a swipe-gesture request to the menu view and a swipe-menu build step to the presenter.
 */
package com.news.metroreel.frame.model.menu

class SwipeMenuContract: MenuContract() {
    interface SwipeMenuView: MenuContract.MenuView {
        fun onRequestTakeSwipeGesture()
    }

    interface SwipeMenuPresenter: MenuContract.MenuPresenter {
        fun onCreateSwipeMenu()
    }
}
