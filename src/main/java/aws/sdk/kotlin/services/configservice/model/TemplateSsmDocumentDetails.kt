/*
 * Describes a document by a required name and an optional version. The nested Builder holds both
 * as nullable, but the private constructor enforces the name with requireNotNull. As a result,
 * build, invoke and copy throw IllegalArgumentException whenever the name is still null. hashCode
 * can therefore hash the name directly.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TemplateSsmDocumentDetails private constructor(builder: Builder) {
    /**
     * Fails construction with the given message when the builder's documentName is null, which
     * turns the nullable builder field into a non-null property.
     */
    public val documentName: String = requireNotNull(builder.documentName) { "A non-null value must be provided for documentName" }
    public val documentVersion: String? = builder.documentVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TemplateSsmDocumentDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateSsmDocumentDetails(")
        append("documentName=$documentName,")
        append("documentVersion=$documentVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = documentName.hashCode()
        result = 31 * result + (documentVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TemplateSsmDocumentDetails

        if (documentName != other.documentName) return false
        if (documentVersion != other.documentVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TemplateSsmDocumentDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentName: String? = null
        public var documentVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateSsmDocumentDetails) : this() {
            this.documentName = x.documentName
            this.documentVersion = x.documentVersion
        }

        @PublishedApi
        internal fun build(): TemplateSsmDocumentDetails = TemplateSsmDocumentDetails(this)

        internal fun correctErrors(): Builder {
            // Replaces a null name with an empty string so a later build passes the requireNotNull
            // check. A name that is already non-null, even an empty one, is left unchanged.
            if (documentName == null) documentName = ""
            return this
        }
    }
}
