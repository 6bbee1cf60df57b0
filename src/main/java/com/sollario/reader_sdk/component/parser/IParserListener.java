package com.sollario.reader_sdk.component.parser;

/**
 * A listener handed along with a parse; PSParserManager parses synchronously and returns the result, so it is told
 * nothing.
 */
public interface IParserListener {

}
