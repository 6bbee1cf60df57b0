/*
 * Rejects any Verifiable that is not a FacebookAuthConfig with IllegalArgumentException, then
 * calls its two getters; the validators map is never read.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FacebookAuthConfig_Verifier implements Verifier {

	public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
		if(!(verifiableObj instanceof FacebookAuthConfig)){
			throw new IllegalArgumentException("expected verifiableObj as instance of FacebookAuthConfig");
		}
		FacebookAuthConfig verificationTarget = (FacebookAuthConfig)verifiableObj;
		
		// The results are discarded, so only an exception thrown by a getter can change the
		// outcome.
		verificationTarget.getAppId();
		verificationTarget.getAppSecret();
		
	}
}
