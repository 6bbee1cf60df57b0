// Part of the Algolia client's transport stand-in (renamed package config): the application id and
// API key a request carries.
package config

import com.algolia.search.model.APIKey
import searchmodel.ApplicationId

class Credentials(val appId: ApplicationId, val apiKey: APIKey)
