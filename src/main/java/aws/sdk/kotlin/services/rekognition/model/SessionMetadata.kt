/*
 * Holds one optional sdkType string in an immutable value. The Builder is the only way in, either
 * empty through invoke or preloaded through copy, and build applies no checks or defaults.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionMetadata private constructor(builder: Builder) {
    public val sdkType: String? = builder.sdkType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionMetadata(")
        append("sdkType=$sdkType")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when sdkType is null.
        var result = sdkType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionMetadata

        if (sdkType != other.sdkType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SessionMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sdkType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionMetadata) : this() {
            // Seeds the Builder so that a copy block which sets nothing keeps the old sdkType.
            this.sdkType = x.sdkType
        }

        @PublishedApi
        internal fun build(): SessionMetadata = SessionMetadata(this)

        // Returns the same Builder untouched, since sdkType has no default to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
