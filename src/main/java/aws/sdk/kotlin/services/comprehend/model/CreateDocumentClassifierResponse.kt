/*
 * Immutable result holding one nullable documentClassifierArn, built only through the nested
 * Builder. Callers write `CreateDocumentClassifierResponse { documentClassifierArn = ... }` or
 * call copy on an existing value. Both paths fill a Builder and then run the private constructor,
 * which reads the field from it once.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDocumentClassifierResponse private constructor(builder: Builder) {
    public val documentClassifierArn: String? = builder.documentClassifierArn

    public companion object {
        /**
         * Makes a fresh Builder with the field null, runs the caller's block on it, then builds,
         * so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateDocumentClassifierResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDocumentClassifierResponse(")
        append("documentClassifierArn=$documentClassifierArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is that string's hash, or 0 when it is null.
        var result = documentClassifierArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDocumentClassifierResponse

        if (documentClassifierArn != other.documentClassifierArn) return false

        return true
    }

    /**
     * Seeds the Builder from this instance first, so the default empty block yields an object
     * equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateDocumentClassifierResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentClassifierArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDocumentClassifierResponse) : this() {
            this.documentClassifierArn = x.documentClassifierArn
        }

        @PublishedApi
        internal fun build(): CreateDocumentClassifierResponse = CreateDocumentClassifierResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
