package recommendations

import com.sylavel.api.content.model.LayoutPersonalisation

/** What a personalised row asks the recommendations server for: its layout's placement (name, model, serving config, size). */
typealias RecommendationsParams = LayoutPersonalisation

/** The Value Vault row's form of the same request. */
typealias RecommendationParams = LayoutPersonalisation
