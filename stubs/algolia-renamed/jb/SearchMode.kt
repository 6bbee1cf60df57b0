// Renamed name of the Algolia InstantSearch search mode (stand-in): search as the text changes, or
// only when it is submitted.
package jb

enum class SearchMode { AsYouType, OnSubmit }
