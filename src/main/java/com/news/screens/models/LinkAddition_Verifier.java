/*
 * Rejects any Verifiable that is not a LinkAddition with IllegalArgumentException, then calls
 * getType; the validators map is never read.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LinkAddition_Verifier implements Verifier {

	public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
		if(!(verifiableObj instanceof LinkAddition)){
			throw new IllegalArgumentException("expected verifiableObj as instance of LinkAddition");
		}
		LinkAddition verificationTarget = (LinkAddition)verifiableObj;
		
		// The value is discarded, so only an exception thrown by the getter can change the
		// outcome.
		verificationTarget.getType();
		
	}
}
