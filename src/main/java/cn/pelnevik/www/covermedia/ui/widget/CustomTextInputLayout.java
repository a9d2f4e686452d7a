/*
 * TextInputLayout subclass whose sole constructor is protected, so only subclasses and
 * same-package code can instantiate it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

	protected CustomTextInputLayout() {
		super(null, null);
	}
}
