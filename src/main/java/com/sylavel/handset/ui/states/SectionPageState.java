/*
 * Holds a page title and the menu entries shown on a section page. The title is fixed, while
 * setMenuData replaces the menu list. equals and hashCode use both fields, so a state's hash
 * changes when its list is replaced.
 */
package com.sylavel.handset.ui.states;

import java.util.List;

import app.model.CheckableMenuData;

import kotlin.jvm.internal.Intrinsics;

public final class SectionPageState {
   private final String pageTitle;
   private List<CheckableMenuData> menuData;

   public SectionPageState(String pageTitle, List<CheckableMenuData> menuData) {
      Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
      // Both values must be non-null; a null throws here, and setMenuData applies the same check
      // to the new list.
      Intrinsics.checkNotNullParameter(menuData, "menuData");
      this.pageTitle = pageTitle;
      this.menuData = menuData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SectionPageState)) {
         return false;
      } else {
         SectionPageState state = (SectionPageState)other;
         if (!Intrinsics.areEqual(this.pageTitle, state.pageTitle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.menuData, state.menuData);
         }
      }
   }

   public final List<CheckableMenuData> getMenuData() {
      return this.menuData;
   }

   public final String getPageTitle() {
      return this.pageTitle;
   }

   @Override
   public int hashCode() {
      // The hash is the title hash * 31 + the list hash, so calling setMenuData on a state held as
      // a key in a hash set or map moves it to a different hash.
      return (this.pageTitle.hashCode() * 31 + this.menuData.hashCode());
   }

   public final void setMenuData(List<CheckableMenuData> menuData) {
      Intrinsics.checkNotNullParameter(menuData, "<set-?>");
      this.menuData = menuData;
   }

   @Override
   public String toString() {
      return "SectionPageState(pageTitle=" + this.pageTitle + ", menuData=" + this.menuData + ")";
   }
}
