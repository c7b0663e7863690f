package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a response that carries no fields, while keeping the same Builder, invoke and copy
 * shape as the other model classes so callers can build it the same way.
 */
public class StartReportCreationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartReportCreationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartReportCreationResponse(")
        append(")")
    }

    /**
     * With no fields to combine, every instance hashes to the class's hash, which agrees with
     * equals treating all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartReportCreationResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartReportCreationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Nothing is read from the source instance, so copy always produces an equivalent empty
        // response.
        @PublishedApi
        internal constructor(x: StartReportCreationResponse) : this()

        @PublishedApi
        internal fun build(): StartReportCreationResponse = StartReportCreationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
