/*
 * Holds one validation result as an immutable pair of optional check name and error message, with
 * value-based equality, hashing and text. Instances come only from the nested Builder, reached
 * through the companion invoke or through copy, which seeds a builder from an existing entry.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class ValidationErrorsEntry private constructor(builder: Builder) {
    public val checkName: String? = builder.checkName

    public val errorMessage: String? = builder.errorMessage

    override fun toString(): String = buildString {
        append("ValidationErrorsEntry(")
        append("checkName=$checkName,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = checkName?.hashCode() ?: 0
        // Each null field counts as 0, so an entry with both fields null hashes to 0.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just assignability, before the field
        // comparison.
        if (other == null || this::class != other::class) return false

        other as ValidationErrorsEntry

        if (checkName != other.checkName) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Because the builder starts with this entry's values, the block changes only what it assigns;
     * the default empty block yields an equal entry.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ValidationErrorsEntry = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationErrorsEntry = Builder().apply(block).build()
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
    @SdkDsl
    public class Builder {
        public var checkName: String? = null

        public var errorMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationErrorsEntry) : this() {
            this.checkName = x.checkName
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): ValidationErrorsEntry = ValidationErrorsEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
