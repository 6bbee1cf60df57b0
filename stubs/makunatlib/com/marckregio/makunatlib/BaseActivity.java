// Stand-in for makunatlib's BaseActivity (a small Android helper library, not served): the base
// activity of the legacy reader app's screens.
package com.marckregio.makunatlib;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
