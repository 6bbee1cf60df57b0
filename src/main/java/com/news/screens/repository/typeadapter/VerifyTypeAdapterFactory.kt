/*
 * Wraps each Gson type adapter so that any object it reads that implements Verifiable is checked
 * right after parsing. The check calls a static verify method on a class named like the model's
 * class plus _Verifier, passing the object and the validators map. That method is found by
 * reflection once per class and cached in a concurrent map. An exception thrown inside verify is
 * rethrown as JsonSyntaxException, so callers see it as malformed input. Writing passes straight
 * to the delegate.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.repository.typeadapter.validators.FieldValidator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class VerifyTypeAdapterFactory(
    private val validators: Map<Class<*>, FieldValidator>
) : TypeAdapterFactory {

    private val verifiers = ConcurrentHashMap<Class<*>, Method>()

    private fun getVerifierFunctionFor(clazz: Class<*>): Method {
        var verifier = verifiers[clazz]
        if (verifier == null) {
            // For example, class Foo in package com.a gives com.a.Foo_Verifier, and a nested class
            // is named by its simple name alone.
            val classCanonicalName = "${clazz.`package`?.name}.${clazz.simpleName}"
            val verifierClassName = "${classCanonicalName}_Verifier"
            val verifierMethod = try {
                val verifierClass = Class.forName(verifierClassName)
                verifierClass.methods.first { it.name == "verify" }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException("$classCanonicalName should have a verifier generated, but it doesn't")
            }
            // putIfAbsent keeps the Method another thread may have stored first, and only when it
            // returns null is the one just found used.
            verifier = verifiers.putIfAbsent(clazz, verifierMethod)
            if (verifier == null) {
                verifier = verifierMethod
            }
        }

        return verifier
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {

            override fun write(jsonWriter: JsonWriter, t: T) {
                delegate.write(jsonWriter, t)
            }

            override fun read(jsonReader: JsonReader): T {
                val t = delegate.read(jsonReader)
                if (t is Verifiable) {
                    try {
                        getVerifierFunctionFor(t.javaClass).invoke(null, t, validators)
                    } catch (e: InvocationTargetException) {
                        val cause = e.cause
                        if (cause != null) {
                            throw JsonSyntaxException(cause)
                        }
                    }
                }
                return t
            }
        }
    }
}
