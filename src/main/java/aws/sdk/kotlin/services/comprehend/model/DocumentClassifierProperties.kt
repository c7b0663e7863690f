/*
 * Describes one document classifier with seven optional attributes: identifier, language, status
 * and message, version name, and submit and end times. The object is immutable and is assembled
 * only through the nested Builder. The companion invoke builds from empty. copy preloads every
 * field so a block can change just one, for example only status. All seven fields feed equals,
 * hashCode and toString in the same declaration order, so adding a field means updating all of
 * them and both Builder constructors together.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DocumentClassifierProperties private constructor(builder: Builder) {
    public val documentClassifierArn: String? = builder.documentClassifierArn
    /**
     * Nullable and independent of submitTime. Nothing orders the two times.
     */
    public val endTime: Instant? = builder.endTime
    public val languageCode: LanguageCode? = builder.languageCode
    public val message: String? = builder.message
    public val status: ModelStatus? = builder.status
    public val submitTime: Instant? = builder.submitTime
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentClassifierProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentClassifierProperties(")
        append("documentClassifierArn=$documentClassifierArn,")
        append("endTime=$endTime,")
        append("languageCode=$languageCode,")
        append("message=$message,")
        append("status=$status,")
        append("submitTime=$submitTime,")
        append("versionName=$versionName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each later field is folded in as 31 * previous + hash, with null as 0. With only
        // versionName set, the result is that string's hash. With only documentClassifierArn set,
        // it is that hash times 31 to the sixth power, wrapped to Int.
        var result = documentClassifierArn?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (submitTime?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentClassifierProperties

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (documentClassifierArn != other.documentClassifierArn) return false
        if (endTime != other.endTime) return false
        if (languageCode != other.languageCode) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (submitTime != other.submitTime) return false
        if (versionName != other.versionName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DocumentClassifierProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentClassifierArn: String? = null
        public var endTime: Instant? = null
        public var languageCode: LanguageCode? = null
        public var message: String? = null
        public var status: ModelStatus? = null
        public var submitTime: Instant? = null
        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentClassifierProperties) : this() {
            // Copies every field one to one. A field missing here would be lost from copy results.
            this.documentClassifierArn = x.documentClassifierArn
            this.endTime = x.endTime
            this.languageCode = x.languageCode
            this.message = x.message
            this.status = x.status
            this.submitTime = x.submitTime
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): DocumentClassifierProperties = DocumentClassifierProperties(this)

        // Returns the same builder with no validation or defaults applied.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
