/*
 * Holds one optional report level as an immutable value, created through a Builder by the
 * companion invoke or by copy. Equality and hashing rest on that single field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportOverride private constructor(builder: Builder) {
    public val reportLevel: ReportLevel? = builder.reportLevel

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReportOverride = Builder().apply(block).build()
    }

    /**
     * Prints as ReportOverride(reportLevel=SdkUnknown(x)) when the level was made by
     * fromValue("x").
     */
    override fun toString(): String = buildString {
        append("ReportOverride(")
        append("reportLevel=$reportLevel")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the level's hash, or 0 when no level is set.
        var result = reportLevel?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportOverride

        if (reportLevel != other.reportLevel) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reportLevel: ReportLevel? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportOverride) : this() {
            this.reportLevel = x.reportLevel
        }

        @PublishedApi
        internal fun build(): ReportOverride = ReportOverride(this)

        // Returns the builder as is, since reportLevel may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
