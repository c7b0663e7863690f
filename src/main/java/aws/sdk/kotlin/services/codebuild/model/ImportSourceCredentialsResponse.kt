/*
 * Holds one optional ARN returned by a credentials import. It is built only through Builder, fresh
 * via invoke or seeded via copy. equals and hashCode depend on arn alone.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportSourceCredentialsResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportSourceCredentialsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportSourceCredentialsResponse(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // The ARN string's hash, or 0 when arn is null.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportSourceCredentialsResponse

        // Two responses are equal exactly when their ARN strings match, including both being null.
        if (arn != other.arn) return false

        return true
    }

    /**
     * With an empty block, copy returns a response equal to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ImportSourceCredentialsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportSourceCredentialsResponse) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): ImportSourceCredentialsResponse = ImportSourceCredentialsResponse(this)

        // Returns this unchanged; arn may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
