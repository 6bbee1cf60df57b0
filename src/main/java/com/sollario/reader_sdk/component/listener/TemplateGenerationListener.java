/*
 * Single callback for template generation that passes the TemplatePage together with an error
 * string.
 */
package com.sollario.reader_sdk.component.listener;

import com.sollario.reader_sdk.component.object.content.template.TemplatePage;

public interface TemplateGenerationListener {
    void templateGenerated(TemplatePage template, String error);
}
