/*
 * Static entry point that forwards every call to the static method of the same role on c_2,
 * passing arguments through unchanged. It has no fields, so whatever init, get and tearDown share
 * is held outside this class. The with overloads add only a cast of the returned object to
 * GlideRequests.
 */
package com.sollario.reader_sdk.component.images.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.io.File;

/**
 * The entry point for Glide's integration libraries.
 *
 * @see c_2
 */
final public class GlideApp {
	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private GlideApp() {
		// Utility class.
	}

	/**
	 * The suppression silences the VisibleForTests lint check for the delegated call; it does not
	 * change behaviour.
	 */
	@SuppressLint("VisibleForTests")
	public static void enableHardwareBitmaps() {
        c_2.c();
    }

    /**
	 * @see c_2#d(Context)
	 */
	public static c_2 get(Context context) {
    	return c_2.d(context);
	}

	/**
	 * @see c_2#k(Context)
	 */
	public static File getPhotoCacheDir(Context context) {
		return c_2.k(context);
	}

	/**
	 * @see c_2#l(Context, String)
	 */
	public static File getPhotoCacheDir(
			Context context,
			String cacheName
	) {
		// cacheName is passed through as is; no null or empty check happens here.
		return c_2.l(context, cacheName);
	}

	/**
	 * @see c_2#p(Context, d_2)
	 */
	@SuppressLint("VisibleForTests")
	public static void init(
			Context context,
			d_2 builder
	) {
    	c_2.p(context, builder);
	}

	/**
	 * @see c_2#q(c_2)
	 */
	@Deprecated
	@SuppressLint("VisibleForTests")
	public static void init(c_2 glide) {
		c_2.q(glide);
	}

	/**
	 * @see c_2#v()
	 */
	@SuppressLint("VisibleForTests")
	public static void tearDown() {
		c_2.v();
	}

	/**
	 * @see c_2#z(Activity)
	 */
	@Deprecated
	public static GlideRequests with(Activity activity) {
		// The cast throws ClassCastException if c_2.z returns anything other than a GlideRequests;
		// the same holds for every with overload below.
		return (GlideRequests) c_2.z(activity);
	}

	/**
	 * @see c_2#A(Fragment)
	 */
	@Deprecated
	public static GlideRequests with(Fragment fragment) {
		return (GlideRequests) c_2.A(fragment);
	}

	/**
	 * @see c_2#B(Context)
	 */
	public static GlideRequests with(Context context) {
		return (GlideRequests) c_2.B(context);
	}

	/**
	 * @see c_2#C(View)
	 */
	public static GlideRequests with(View view) {
		return (GlideRequests) c_2.C(view);
	}

	/**
	 * @see c_2#D(androidx.fragment.app.Fragment)
	 */
	public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
		return (GlideRequests) c_2.D(fragment);
	}

	/**
	 * @see c_2#E(FragmentActivity)
	 */
	public static GlideRequests with(FragmentActivity activity) {
		return (GlideRequests) c_2.E(activity);
	}
}
