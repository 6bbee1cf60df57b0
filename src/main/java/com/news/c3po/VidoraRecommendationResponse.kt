/*
 * Holds a recommendation response as a list of items, each identified only by a string id.
 */
package com.news.c3po

data class VidoraRecommendationResponse(val items: List<Item>){
    data class Item(val id: String)
}
