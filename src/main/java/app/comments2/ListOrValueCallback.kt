/*
 * Forwards the don't-agree mutation outcome to a listener taking Any?. It passes the exception on
 * failure, or the first error's translation key when errors exist. Otherwise it passes the
 * dontagree value.
 */
package app.comments2

import app.comments3.DonotAgreeMutation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that handles the result of the "don't agree" mutation. */
class ListOrValueCallback(private val l: (Any?) -> Unit) : ApolloCall.Callback<DonotAgreeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        l.invoke(e)
    }

    override fun onResponse(response: Response<DonotAgreeMutation.Data>) {
        val data = response.data as DonotAgreeMutation.Data?
        val createDontAgree = data?.createDontAgree
        val errorLists = createDontAgree?.errors
        if (errorLists != null && errorLists.isNotEmpty()) {
            val errorNode = errorLists.first() as DonotAgreeMutation.Error
            l.invoke(errorNode.translation_key)
        } else {
            // With no payload this passes null, so the listener is always called, unlike in the
            // comment mutation callbacks.
            l.invoke(createDontAgree?.dontagree)
        }
    }
}
