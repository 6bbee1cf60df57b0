/*
 * Shows a sports pager fragment for the ENDPOINT and SECTION_PATH intent extras and titles the
 * action bar from TITLE. If either extra is missing, onCreate returns after the base setup and
 * adds nothing.
 */
package com.sylavel.handset;

import android.os.Bundle;

import com.sollario.pdftools.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.peltavio.SportsPagerFragment;

public final class SportsActivity extends SportsActivityBase {

   public static final Companion2 companion = new Companion2(null);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String endPoint = this.getIntent().getStringExtra("ENDPOINT");
      if (endPoint == null) {
    	  return;
      } else {
         String sectionPath = this.getIntent().getStringExtra("SECTION_PATH");
         if (sectionPath == null) return ;
         else {
           androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
           if(supportActionBar != null) {
              supportActionBar.setTitle(this.getIntent().getStringExtra("TITLE"));
           }

           // The fragment is added only on first creation; after recreation the fragment manager
           // restores it, so adding it again would duplicate it.
           if (savedInstanceState == null) {
              this.getSupportFragmentManager().beginTransaction().add(R.id.container, SportsPagerFragment.newInstance(endPoint, sectionPath)).commit();
           }
         }

      }
   }

   /**
    * Holds no state; the public constructor ignores its marker argument and delegates to the
    * private one.
    */
   public static final class Companion2 {
      private Companion2() {

      }

      public Companion2(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
