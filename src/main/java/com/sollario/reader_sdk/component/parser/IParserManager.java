/*
 * Factory and dispatcher for parsers: the getters hand out a parser per content type, each
 * configured by the given extras, and the parse methods run a given parser on data, optionally
 * with a list position and a listener. The template edition parser is held by the manager and
 * swapped through a setter and getter pair instead of being built per call.
 */
package com.sollario.reader_sdk.component.parser;

import android.os.Bundle;

import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;

import java.util.List;

public interface IParserManager {

    <T extends List<MediaObject>> IParser<T> getMediaObjectsParser(Bundle extras);
    <T extends List<MediaObject>> IParser<T> getPXMLParser(Bundle extras);
    IParser<PopupPage> getPopupParser(Bundle extras);
    <T extends List<PopupPage>> IParser<T> getPopupsParser(Bundle extras);
    <T extends IContent> IParser<T> getReaderPublicationParser(Bundle extras);
    BasicParser<TemplateEdition> getTemplateEditionParser();
    <T> T parse(IParser<T> parser, Object data, int position, IParserListener listener);
    <T> T parse(IParser<T> parser, Object data, IParserListener listener);
    <T extends IContent> T parseReaderPublication(Object data, Bundle extras, IParserListener listener);
    void setTemplateEditionParser(BasicParser<TemplateEdition> parser);


}
