/*
 * Describes one webhook filter with a required pattern, a required WebhookFilterType and an
 * optional exclude flag. The private constructor enforces the two required fields with
 * requireNotNull. correctErrors can fill them with placeholders first so that build does not
 * throw. The invoke and copy entry points run through the same Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebhookFilter private constructor(builder: Builder) {
    public val excludeMatchedPattern: Boolean? = builder.excludeMatchedPattern
    /**
     * If builder.pattern is null, this throws IllegalArgumentException with the given message,
     * which is built only on failure.
     */
    public val pattern: String = requireNotNull(builder.pattern) { "A non-null value must be provided for pattern" }
    /**
     * Same check for type; it runs after pattern's, so a builder missing both reports pattern
     * first.
     */
    public val type: WebhookFilterType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WebhookFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WebhookFilter(")
        append("excludeMatchedPattern=$excludeMatchedPattern,")
        append("pattern=$pattern,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = excludeMatchedPattern?.hashCode() ?: 0
        // pattern and type are non-null, so they are hashed directly with no fallback to 0.
        result = 31 * result + pattern.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WebhookFilter

        if (excludeMatchedPattern != other.excludeMatchedPattern) return false
        if (pattern != other.pattern) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The seeded builder holds non-null pattern and type, so copy passes the checks unless the
     * block sets one of them back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): WebhookFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var excludeMatchedPattern: Boolean? = null
        public var pattern: String? = null
        public var type: WebhookFilterType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WebhookFilter) : this() {
            this.excludeMatchedPattern = x.excludeMatchedPattern
            this.pattern = x.pattern
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): WebhookFilter = WebhookFilter(this)

        // Fills only missing required fields: a null pattern becomes an empty string and a null
        // type becomes SdkUnknown("no value provided"). Values already set are kept.
        internal fun correctErrors(): Builder {
            if (pattern == null) pattern = ""
            if (type == null) type = WebhookFilterType.SdkUnknown("no value provided")
            return this
        }
    }
}
