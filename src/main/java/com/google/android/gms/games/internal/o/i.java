/*
 * Implements the player calls of the games API on top of a client connection. Synchronous lookups
 * fetch the client bound to the given connection through a static helper on c_2 and call it
 * directly. Asynchronous ones queue an anonymous i0 request on the connection; when it runs, it
 * forwards its captured parameters to the service interface d_2, and the caller gets back the
 * pending handle. Each nested abstract base fixes one result type and builds the failure result:
 * the status alone, plus an empty data object where the type needs one, so a failed call still
 * produces a typed result.
 */
package com.google.android.gms.games.internal.o;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.player.ProfileSettingsEntity;

public final class i implements com.google.android.gms.games.n {
	/**
	 * Base for requests whose result type g_2 holds nothing but a status.
	 */
	abstract static class n0 extends com.google.android.gms.games.c_2.h {
		protected n0() {
			super(null);
		}

		/**
		 * Routes the generic failure hook of c_2.h to the typed builder below, so the failure
		 * result comes out as a g_2.
		 */
		@Override
		protected com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		/**
		 * The status parameter is final so the anonymous result can capture it and return that
		 * same object from getStatus.
		 */
		protected com.google.android.gms.games.n.g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.n.g_2() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}
	}

	/**
	 * Base for requests whose result is profile settings, with a failure result that still carries
	 * the status code.
	 */
	abstract static class j0 extends com.google.android.gms.games.c_2.h {
		protected j0() {
			super(null);
		}

		@Override
		protected com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		// Empty profile settings that carry the status code
		protected com.google.android.gms.games.n.b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			// Unlike i0's failure result, the DataHolder here is built from the status code
			// returned by o0(), so the settings object reflects the actual failure.
			return new ProfileSettingsEntity(DataHolder.Wwwwwwwwwwwwwwwwwwwwwwwwww(status
					.o0()));
		}
	}

	/**
	 * Base for requests with a d_2 result; the failure hook and builder are public here, not
	 * protected.
	 */
	abstract static class l0 extends com.google.android.gms.games.c_2.h {
		protected l0() {
			super(null);
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		/**
		 * Builds a d_2 that reports only the captured status.
		 */
		public com.google.android.gms.games.n.d_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.n.d_2() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}
	}

	/**
	 * Base for requests with an f_2 result; failures produce an object that reports only the
	 * status.
	 */
	abstract static class m0 extends com.google.android.gms.games.c_2.h {
		protected m0() {
			super(null);
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		public com.google.android.gms.games.n.f_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.n.f_2() {
				@Override
				public Status getStatus() {
					return status;
				}
			};
		}
	}

	/**
	 * Base for requests whose result is a plain Status, so the failure builder returns its input
	 * unchanged.
	 */
	abstract static class o0 extends com.google.android.gms.games.c_2.h {
		protected o0() {
			super(null);
		}

		@Override
		protected com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		protected Status Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return status;
		}
	}

	/**
	 * Base for requests with a c_2 result that has one extra method besides getStatus.
	 */
	abstract static class k0 extends com.google.android.gms.games.c_2.h {
		protected k0() {
			super(null);
		}

		@Override
		protected com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		protected com.google.android.gms.games.n.c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.n.c_2() {
				@Override
				public Status getStatus() {
					return status;
				}

				// Has an empty body because the failure result holds no state besides the status
				// for it to act on.
				@Override
				public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {
				}
			};
		}
	}

	/**
	 * Base for player-list requests; its package-private constructor passes the client through to
	 * c_2.h, while the standalone subclasses pass null.
	 */
	abstract static class i0 extends com.google.android.gms.games.c_2.h {
		i0(com.google.android.gms.common.api.g_2 apiClient) {
			super(apiClient);
		}

		@Override
		public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
			return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
		}

		// Result with the given status and an empty player buffer
		public com.google.android.gms.games.n.a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Status status) {
			return new com.google.android.gms.games.n.a_2() {
				@Override
				public com.google.android.gms.games.j Xxxxxxxxxx() {
					return new com.google.android.gms.games.j(DataHolder.Wwwwwwwwwwwwwwwwwwwwwwwwww(14));
				}

				@Override
				public Status getStatus() {
					return status;
				}

				// Has an empty body; the failure result keeps no state apart from the status and
				// the freshly built buffer.
				@Override
				public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {
				}
			};
		}
	}

	/**
	 * Answered at once by the client bound to apiClient, with no request queued; the player comes
	 * from that client's Wwww().
	 */
	@Override
	public Player Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Wwww();
	}

	@Override
	public Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient, Player player) {
		// The given player is wrapped in a new PlayerEntity, and the client receives that entity
		// rather than the caller's object.
		PlayerEntity entity = new PlayerEntity(player);
		return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient)
				.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(entity);
	}

	/**
	 * Synchronous call on the bound client that always passes true.
	 */
	@Override
	public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient)
				.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
	}

	/**
	 * Synchronous call that returns the Intent produced by the bound client's
	 * Kkkkkkkkkkkkkkkkkk().
	 */
	@Override
	public Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
		return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Kkkkkkkkkkkkkkkkkk();
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final boolean forceReload) {
		// Parameters are final so the anonymous request can capture them; the service call happens
		// only when the connection runs the request, and failures surface as i0's empty-buffer
		// result.
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, forceReload);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final int pageSize) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				// The caller sets only pageSize; the two flags are fixed at true and false.
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, pageSize, true, false);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final int maxResults, final boolean forceReload) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				// Compared with the pageSize overload, the first flag is false here and the second
				// comes from the caller; for example, (20, true) sends 20, false, true.
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, maxResults, false, forceReload);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final int maxResults) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				// Same "played_with" service call as the two other "played_with" requests, but
				// maxResults comes from the caller, with the flags fixed at true and false.
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, "played_with",
						maxResults, true, false);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final int maxResults, final boolean forceReload) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				// The first flag is false and forceReload is passed through, mirroring the
				// maxResults overload of the unfiltered call.
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, "played_with",
						maxResults, false, forceReload);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final String searchFilter) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				// searchFilter goes to the service as given, with the reload flag fixed at false.
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, searchFilter, false);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.i<com.google.android.gms.games.n.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
			com.google.android.gms.common.api.g_2 apiClient, final String searchFilter, final boolean forceReload) {
		return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i0(apiClient) {

			@Override
			protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
					throws RemoteException {
				// Same call as the overload above, but the caller chooses forceReload.
				service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, searchFilter, forceReload);
			}
		});
	}
}
