/*
 * Carries the new plain and rich-text body of a comment edit as an immutable GraphQL input object.
 * Callers fill a Builder and build it, and the marshaller writes both fields as string variables
 * when the request is serialised.
 */
package com.sylavel.api.content.comments.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/** The edit of a comment (EditCommentInput): its new plain and rich-text body. */
public final class EditCommentInput {
    private final String body;
    private final String richTextBody;

    private EditCommentInput(String body, String richTextBody) {
        this.body = body;
        this.richTextBody = richTextBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Writes the fields of the input object into the request variables. */
    public InputFieldMarshaller marshaller() {
        // Both keys are written on every call; a body whose builder setter was never called is
        // passed as null.
        return writer -> {
            writer.writeString("body", body);
            writer.writeString("richTextBody", richTextBody);
        };
    }

    public static final class Builder {
        private String body;
        private String richTextBody;

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder richTextBody(String richTextBody) {
            this.richTextBody = richTextBody;
            return this;
        }

        public EditCommentInput build() {
            // Any field left unset on the builder stays null in the built input.
            return new EditCommentInput(body, richTextBody);
        }
    }
}
