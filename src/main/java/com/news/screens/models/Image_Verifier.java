/*
 * Rejects any Verifiable that is not an Image, calls getUrl, then checks backgroundColor with the
 * validator registered for ColorString.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Image_Verifier implements Verifier {

	public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
		if(!(verifiableObj instanceof Image)){
			throw new IllegalArgumentException("expected verifiableObj as instance of Image");
		}
		Image verificationTarget = (Image)verifiableObj;
		
		verificationTarget.getUrl();
		
			// backgroundColor requires a ColorString validator
			{
				// validators is keyed by annotation class; if the ColorString entry is missing, a
				// RuntimeException is thrown before the color is looked at.
				FieldValidator validatorFor_backgroundColor
					= validators.get(ColorString.class);
				if (validatorFor_backgroundColor == null) {
					throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
				}
				// Whatever this validator does with a bad or null color decides whether
				// verification fails.
				validatorFor_backgroundColor.validate(verificationTarget.getBackgroundColor());
			}
			// end validation of backgroundColor
			
		
		
	}
}
