/*
 * Implements f_2 on top of the d_2 service that c_2 finds for a client. Three methods wrap one
 * service call each in an anonymous subclass of q_2, r or p. They hand that subclass to the
 * client's Wwww method and return the i handle it gives back, and the subclass's hook later calls
 * d_2 with itself as an argument. The other four methods act at once through c_2. The nested bases
 * turn a Status into a result holding only that Status, and the q$ classes extend w, v, u, t and
 * s.
 */
package com.google.android.gms.games.internal.o;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;

public final class q implements com.google.android.gms.games.video.f_2 {

	/**
	 * Answers at once with what Kkkkkkkk returns on the object c_2 gives for the client, with no
	 * pending call or result wrapper.
	 */
	@Override
	public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Kkkkkkkk();
	}

	/**
	 * The q_2 subclass passes itself to the service, and q_2's builder supplies the b_2 result
	 * type that this handle is typed on.
	 */
	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.video.f_2.b_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new q_2(apiClient) {
			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
			}
		});
	}

	/**
	 * Same pattern as above, but built on r, so results are e_2.
	 */
	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.video.f_2.e_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new r(apiClient) {
			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
			}
		});
	}

	/**
	 * Returns the Intent straight from the object c_2 gives for the client, without any pending
	 * call.
	 */
	@Override
	public Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Kkkkkkkkk();
	}

	/**
	 * The anonymous p subclass captures captureMode, so it must be final; the service receives the
	 * int unchanged, so a mode of 1 arrives as 1.
	 */
	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.video.f_2.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient, final int captureMode) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new p(apiClient) {
			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, captureMode);
			}
		});
	}

	/**
	 * Looks the service up with false as the second argument; when that lookup returns null the
	 * method does nothing and reports nothing.
	 */
	@Override
	public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		com.google.android.gms.games.internal.d_2 service = com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, false);
		if (service != null) {
			service.Kkkkkkk();
		}
	}

	/**
	 * Same null-guarded lookup; the service receives the value apiClient returns for the listener,
	 * not the listener object itself.
	 */
	@Override
	public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient, com.google.android.gms.games.video.f_2.c_2 listener) {
		com.google.android.gms.games.internal.d_2 service = com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, false);
		if (service != null) {
			service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener));
		}
	}

	// The nested classes below build results that only carry the given status.
	private static abstract class q_2 extends com.google.android.gms.games.c_2.h {
		/**
		 * Only the status is filled in, and getCapabilities returns null, so a caller has only
		 * getStatus to go on.
		 */
		public com.google.android.gms.games.video.f_2.b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.video.f_2.b_2() {
				@Override
				public VideoCapabilities getCapabilities() {
					return null;
				}

				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		/**
		 * Though private, it can be called by the anonymous subclasses in q, because Java grants
		 * private access within one top-level class.
		 */
		private q_2(com.google.android.gms.common.api.g_2 apiClient) {
			super(apiClient);
		}
	}

	/**
	 * Same pattern as q_2; the e_2 result's Mmmmmmmmmmm getter returns null.
	 */
	private static abstract class r extends com.google.android.gms.games.c_2.h {
		public com.google.android.gms.games.video.f_2.e_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.video.f_2.e_2() {
				@Override
				public com.google.android.gms.games.video.a_2 Mmmmmmmmmmm() {
					return null;
				}

				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		private r(com.google.android.gms.common.api.g_2 apiClient) {
			super(apiClient);
		}
	}

	/**
	 * Same pattern for a_2 results, where Mmmmm is always false.
	 */
	private static abstract class p extends com.google.android.gms.games.c_2.h {
		public com.google.android.gms.games.video.f_2.a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.video.f_2.a_2() {
				@Override
				public boolean Mmmmm() {
					return false;
				}

				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		private p(com.google.android.gms.common.api.g_2 apiClient) {
			super(apiClient);
		}
	}

	abstract static class w extends com.google.android.gms.games.c_2.h {
		/**
		 * status is never reassigned, so the anonymous class may capture it without the final
		 * keyword.
		 */
		public com.google.android.gms.games.video.f_2.j Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return new com.google.android.gms.games.video.f_2.j() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		/**
		 * Passes null where q_2, r and p pass a client, so subclasses such as q$e and q$m are
		 * built with no argument.
		 */
		protected w() {
			super(null);
		}
	}

	/**
	 * Base for q$c; the i result's Uuu returns null.
	 */
	abstract static class v extends com.google.android.gms.games.c_2.h {
		public com.google.android.gms.games.video.f_2.i Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return new com.google.android.gms.games.video.f_2.i() {
				@Override
				public String Uuu() {
					return null;
				}

				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		protected v() {
			super(null);
		}
	}

	/**
	 * Base for q$b; an h result carries only the status.
	 */
	abstract static class u extends com.google.android.gms.games.c_2.h {
		public com.google.android.gms.games.video.f_2.h Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return new com.google.android.gms.games.video.f_2.h() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		protected u() {
			super(null);
		}
	}

	abstract static class t extends com.google.android.gms.games.c_2.h {
		public com.google.android.gms.games.video.f_2.g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return new com.google.android.gms.games.video.f_2.g_2() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		protected t() {
			super(null);
		}
	}

	abstract static class s extends com.google.android.gms.games.c_2.h {
		public com.google.android.gms.games.video.f_2.f_3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return new com.google.android.gms.games.video.f_2.f_3() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		protected s() {
			super(null);
		}
	}
}
