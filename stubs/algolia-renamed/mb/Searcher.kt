// Renamed name of the Algolia InstantSearch searcher: the stand-in searcher.Searcher.
package mb

typealias Searcher = searcher.Searcher
